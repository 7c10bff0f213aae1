/*
 * Output of one algorithm run on one calculation data set. It carries the label positions found
 * and the label measurements to redo, with the subcells for each.
 */
package se.tortevio.common.models.irps_1_0;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Result {
    private String id;
    private String calculationDataId;
    private String algorithm;
    private String algorithmConfiguration;
    private Long creationTime;
    private List<LabelPosition> resultPositions;
    private List<LabelMeasurementRequest> redoIrMeasurmement;
}
