/*
 * Names the two game kinds, puzzle hunt and lucky draw, as strings equal to their constant names.
 */
package com.welvilor.domain.constant

object GameType {
    const val PUZZLE_HUNT = "PUZZLE_HUNT"
    const val LUCKY_DRAW = "LUCKY_DRAW"
}
