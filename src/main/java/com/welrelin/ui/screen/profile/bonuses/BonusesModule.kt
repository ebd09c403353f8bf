/*
 * Registers the bonuses dependencies with Koin: each presenter is built fresh on every request,
 * while one BonusesRepository instance is shared.
 */
package com.welrelin.ui.screen.profile.bonuses

import com.welrelin.ui.screen.profile.bonuses.transactions.BonusTransactionsPresenter
import org.koin.dsl.module

val bonusesModule = module {

    factory { BonusesPresenter(get()) }
    factory{BonusTransactionsPresenter(get())}
    single { BonusesRepository(get()) }
}
