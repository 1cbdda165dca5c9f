/**
 * Makes types in this package non-null by default under JSpecify.
 */
@NullMarked
package dev.brinolin.extendedgamerules.mixin.spawnerblockswork;

import org.jspecify.annotations.NullMarked;
