package se.tortevio.common.models.irps_1_0;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The calculated position of one label.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LabelPosition {
    private String barcode;
    private Position position;
}
