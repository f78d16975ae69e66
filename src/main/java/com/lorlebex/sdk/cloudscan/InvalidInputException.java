package com.lorlebex.sdk.cloudscan;

/**
 * Reported by WebFilterClient as progress code 2, the empty-input code.
 */
final class InvalidInputException extends Exception {

}
