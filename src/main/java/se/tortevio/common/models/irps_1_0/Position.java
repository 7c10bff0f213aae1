/*
 * A point in the store as three double coordinates, with Lombok-generated constructors, accessors
 * and equals.
 */
package se.tortevio.common.models.irps_1_0;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A point in the store.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Position {
    private double x;
    private double y;
    private double z;
}
