/*
 * Client tiers that UserBonuses derives from a numeric status code.
 */
package com.welrelin.data.bonusesqr.domain

enum class ClientStatus {
    TASTER,
    GURMAN
}
