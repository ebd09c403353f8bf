/*
 * Courier address held as mutable street, house and apartment strings, empty by default.
 */
package com.welrelin.data.pojo.checkout

class CourierDelivery {
    var street = ""
    var houseNumber = ""
    var apartmentNumber = ""
}
