/**
 * Under JSpecify, types in this package are non-null unless marked nullable.
 */
@NullMarked
package dev.brinolin.extendedgamerules.mixin.entitydrops;

import org.jspecify.annotations.NullMarked;
