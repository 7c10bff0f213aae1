/*
 * Result's identifying and algorithm metadata, without the computed positions or redo requests,
 * via Lombok accessors.
 */
package se.tortevio.common.models.irps_1_0;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResultDescription {
    private String id;
    private String calculationDataId;
    private String algorithm;
    private String algorithmConfiguration;
    private Long creationTime;
}
