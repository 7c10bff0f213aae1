/*
 * Lifecycle states of a job: pending, completed or failed.
 */
package se.tortevio.common.models.irps_1_0;

public enum Status {
    PENDING,
    COMPLETED,
    FAILED
}
