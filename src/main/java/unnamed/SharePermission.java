/*
 * Two share permission kinds, READ and PUBLISH.
 */
package unnamed;

public enum SharePermission {
	READ,
	PUBLISH;

	SharePermission() {
	}
}
