/*
 * Mutable holder for a subcell identifier, enabled and ready flags and transceiver addresses;
 * Lombok supplies accessors, equality, toString and constructors.
 */
package se.tortevio.common.models.irps_1_0;

import java.beans.ConstructorProperties;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"subcell","enabled","ready", "trxAddress"})))
public class Subcell {
    private String subcell;
    // Lombok names this getter isEnabled, not getEnabled.
    private boolean enabled;
    private boolean ready;
    private Collection<String> trxAddress;
}
