package com.welrelin.navigation
