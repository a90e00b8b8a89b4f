// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;

/**
 * Carries no error message, unlike DataFixerUpper's, which carries one on failure.
 */
public record DataResult<R>(Optional<R> result) {}
