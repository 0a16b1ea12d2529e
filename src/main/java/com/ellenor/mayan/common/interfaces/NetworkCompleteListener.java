/*
 * Pair of callbacks reporting a success or error result as an untyped Object.
 */
package com.ellenor.mayan.common.interfaces;

public interface NetworkCompleteListener {

    void networkSuccess(Object output);

    void networkError(Object output);
}
