/*
 * Maps three numbered onboarding names to consecutive int identifiers.
 */
package app.resources3;

public abstract class RawResources {

	public static int onboarding_1 = 2131951629;

	public static int onboarding_2 = 2131951630;

	public static int onboarding_3 = 2131951631;
}
