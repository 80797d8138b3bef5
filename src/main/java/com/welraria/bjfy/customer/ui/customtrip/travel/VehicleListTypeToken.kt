/*
 * Carries the ArrayList<CustomTrip.Vehicle> type so Gson can parse vehicle results.
 */
package com.welraria.bjfy.customer.ui.customtrip.travel

import com.google.gson.reflect.TypeToken
import com.welraria.bjfy.customer.net.bean.CustomTrip

class VehicleListTypeToken : TypeToken<ArrayList<CustomTrip.Vehicle>>()
