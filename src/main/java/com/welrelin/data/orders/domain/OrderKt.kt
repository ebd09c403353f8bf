package com.welrelin.data.orders.domain
