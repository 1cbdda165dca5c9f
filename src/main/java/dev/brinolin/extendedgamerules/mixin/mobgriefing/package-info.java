@NullMarked
package dev.brinolin.extendedgamerules.mixin.mobgriefing;

import org.jspecify.annotations.NullMarked;
