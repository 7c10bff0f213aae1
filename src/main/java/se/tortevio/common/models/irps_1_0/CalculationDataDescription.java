package se.tortevio.common.models.irps_1_0;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Boxed counts and timestamps may be null when absent; the primitive fingerprintCalibrationRequest
 * always defaults to false.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CalculationDataDescription {
    private String id;
    private Long submissionDate;
    private Integer numEsls;
    private Integer numEslsWithManualPosition;
    private Integer numEslsWithDevicePosition;
    private Integer numEslsWithFullSweep;
    private boolean fingerprintCalibrationRequest;
    private Integer numMeasurementRequests;
    private Integer numNeededMeasurementRequests;
    private Long jobStartedServerTimestamp;
    private Long jobCompletedServerTimestamp;
}
