/*
 * Declares an empty class in the account-setup package.
 */
package com.ellenor.mayan.Healer.accountsetup;

public class HealerAccountParser {
}
