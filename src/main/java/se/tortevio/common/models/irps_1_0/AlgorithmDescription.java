/*
 * Lombok-generated data holder pairing an algorithm name with its JSON configuration schema and
 * default configuration.
 */
package se.tortevio.common.models.irps_1_0;

import com.fasterxml.jackson.databind.JsonNode;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AlgorithmDescription {

    private String name;

    private JsonNode configurationSchema;

    private JsonNode defaultConfiguration;
}
