/*
 * Provides a concrete Entity that adds no state or behaviour of its own.
 */
package lib.morkim.mfw.domain;

public class EmptyEntity extends Entity {
}
