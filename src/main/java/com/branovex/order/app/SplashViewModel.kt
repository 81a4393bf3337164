/*
 * Empty view model that fills the type slot SplashActivity passes to CoreActivity.
 */
package com.branovex.order.app

import org.supportcompact.ActivityViewModel

class SplashViewModel : ActivityViewModel() {
}
