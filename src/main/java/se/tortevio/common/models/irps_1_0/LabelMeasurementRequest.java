/*
 * Lombok data holder naming a label by barcode and the subcells whose measurements should be
 * redone.
 */
package se.tortevio.common.models.irps_1_0;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LabelMeasurementRequest {

    private String barcode;
    private Collection<String> redoInSubcells;

}
