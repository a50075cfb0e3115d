/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.misavex.tadbirsoapp.util.converter.timestamp;

class Constants {
}
