/*
 * View contract for the catalog screen, using BaseView's progress and message methods unchanged.
 */
package com.welrelin.ui.screen.catalog

import com.welrelin.util.mvp.BaseView

interface CatalogView : BaseView
