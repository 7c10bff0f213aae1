package se.tortevio.common.models.irps_1_0;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes status, labelPositions and redoIrMeasurmement in declaration
 * order, so reordering fields changes its signature.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class CalculationResponse {

    //Flag that represents the status of the calculation.
    private Status status;

    //The positions calculated.
    private List<LabelPosition> labelPositions;

    /*
    Telling the point of interaction which labels were faulty and recommending the label positions to take a new image of for testing.
    */
    private List<LabelMeasurementRequest> redoIrMeasurmement;
}
