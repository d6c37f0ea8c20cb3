/*
 * Exposes one boxed Boolean constant, DISABLED, holding Boolean.FALSE.
 */
package app.resources3;

public final class DisabledFlag {
    public static final Boolean DISABLED = Boolean.FALSE;
}
