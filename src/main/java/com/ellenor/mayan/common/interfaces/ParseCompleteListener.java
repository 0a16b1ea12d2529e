/*
 * Pair of callbacks reporting a parse success or error as an untyped Object.
 */
package com.ellenor.mayan.common.interfaces;

public interface ParseCompleteListener {

    void parseSuccess(Object output);

    void parseError(Object output);
}
