/*
 * Single reading: a transmitter address's amplitude, with an optional subcell and loop id.
 */
package se.tortevio.common.models.irps_1_0;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Measurement {
    private String trxAddress;
    private String subcell;
    private Float amplitude;
    private Integer loopId;
}
