/*
 * Checked exception for a failed deploy; callers read the reason from getMessage.
 */
package fr.belmerix.gind.interpretationconfigs;

public class DeployFault extends Exception {

	public DeployFault(String message, Object faultInfo) {
		super(message);
	}

	/**
	 * Keeps the underlying cause for the stack trace.
	 */
	public DeployFault(String message, Object faultInfo, Throwable cause) {
		super(message, cause);
	}
}
