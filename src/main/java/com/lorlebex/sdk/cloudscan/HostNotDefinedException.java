/*
 * Checked exception with no data; WebFilterClient maps it to progress code 1.
 */
package com.lorlebex.sdk.cloudscan;

final class HostNotDefinedException extends Exception {

}
