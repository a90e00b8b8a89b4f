// Stand-in for DataFixerUpper's Encoder.
package com.mojang.serialization;

/**
 * No encode methods, unlike DataFixerUpper's Encoder.
 */
public interface Encoder<A> {}
