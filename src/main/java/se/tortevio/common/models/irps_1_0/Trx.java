/*
 * Mutable transceiver record of address, hwid, swid, location, orientation and ready flag, with
 * Lombok-generated accessors, equality, toString and constructors.
 */
package se.tortevio.common.models.irps_1_0;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"address","hwid","swid", "location", "orientation", "ready"})))
@NoArgsConstructor
public class Trx {
    private String address;
    private String hwid;
    private String swid;
    private Position location;
    // Lombok equality uses Double.compare here, so NaN equals NaN.
    private double orientation;
    private boolean ready;
}
