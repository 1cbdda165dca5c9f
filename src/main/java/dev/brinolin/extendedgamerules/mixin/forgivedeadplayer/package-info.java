/**
 * Treats every type use in this package as non-null unless marked nullable.
 */
@NullMarked
package dev.brinolin.extendedgamerules.mixin.forgivedeadplayer;

import org.jspecify.annotations.NullMarked;
