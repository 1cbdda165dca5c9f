/**
 * Makes types in this package non-null by default under JSpecify.
 */
@NullMarked
package dev.brinolin.extendedgamerules.mixin.showdeathmessages;

import org.jspecify.annotations.NullMarked;
