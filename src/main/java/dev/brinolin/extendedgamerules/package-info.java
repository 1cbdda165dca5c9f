/**
 * Under JSpecify, types in this package are non-null unless they are annotated otherwise.
 */
@NullMarked
package dev.brinolin.extendedgamerules;

import org.jspecify.annotations.NullMarked;
