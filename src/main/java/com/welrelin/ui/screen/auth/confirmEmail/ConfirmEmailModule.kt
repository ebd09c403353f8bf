/*
 * Koin module whose definitions come from invoking ConfirmEmailModuleDefinition.instance on it.
 */
package com.welrelin.ui.screen.auth.confirmEmail

import org.koin.dsl.module

val confirmEmailModule = module(moduleDeclaration = ConfirmEmailModuleDefinition.instance)
