/*
 * Lombok data holder for a barcode with its manual entry, measurements, error figures and status.
 */
package se.tortevio.common.models.irps_1_0;

import java.util.LinkedList;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FingerprintMeasurements {
    private String barcode;
    private ManualMeasurement manual;
    /**
     * Empty list by default; the all-args constructor may set null.
     */
    private List<Measurement> measurements = new LinkedList<Measurement>();
    private double maxError;
    private double averageError;
    private FingerprintStatus fingerprintStatus;
}
