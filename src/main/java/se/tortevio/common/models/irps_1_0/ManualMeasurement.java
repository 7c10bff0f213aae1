package se.tortevio.common.models.irps_1_0;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A label's position measured by hand or by a handheld device.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ManualMeasurement {
    private Position position;
}
