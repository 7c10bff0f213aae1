/*
 * Lombok data holder of three strings: a calculation data id, algorithm and algorithm
 * configuration.
 */
package se.tortevio.common.models.irps_1_0;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CalculationRedoRequest {
    private String calculationDataId;
    private String algorithm;
    private String algorithmConfiguration;
}
