/*
 * Lombok-generated mutable data holder grouping one calculation's identifiers, label measurements,
 * transceivers, subcells and fingerprint settings with server job fields.
 */
package se.tortevio.common.models.irps_1_0;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CalculationData {

    private String id;
    private String storeUuid;
    private Long submissionDate;

    private List<LabelMeasurements> labels;
    private List<Trx> transceivers;
    private List<Subcell> subcells;
    private List<String> fingerprintsForRemoval;
    private boolean fingerprintCalibrationRequest;

    private String serverVersion;
    /**
     * After the no-argument constructor these boxed Long timestamps stay null, while the primitive
     * calibration flag defaults to false.
     */
    private Long serverJobStartedTimestamp;
    private Long serverJobCompletedTimestamp;

}
