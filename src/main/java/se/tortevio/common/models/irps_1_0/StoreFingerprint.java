/*
 * Mutable holder of fingerprint measurements and transceivers; Lombok generates accessors,
 * equality, toString and both constructors.
 */
package se.tortevio.common.models.irps_1_0;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Constructor property names must follow field declaration order.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"measurements","transceivers"})))
@NoArgsConstructor
public class StoreFingerprint {
    private List<FingerprintMeasurements> measurements;
    private List<Trx> transceivers;
}
