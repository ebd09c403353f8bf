package com.welrelin.account

import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Proxy

/**
 * The ready map Google Play services hands to an OnMapReadyCallback, where Robolectric has no
 * Play services: the maps library's own GoogleMap and factories over a renderer that draws
 * nothing (markers, camera moves and listeners are taken and dropped). Sets up the factories as
 * MapsInitializer does.
 */
fun readyMap(): GoogleMap {
    CameraUpdateFactory.zza(drawsNothing(ICameraUpdateFactoryDelegate::class.java))
    BitmapDescriptorFactory.zza(drawsNothing(zzi::class.java))
    return GoogleMap(drawsNothing(IGoogleMapDelegate::class.java))
}

private fun <T> drawsNothing(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
    val world = LatLngBounds(LatLng(-80.0, -179.0), LatLng(80.0, 179.0))
    when (method.returnType) {
        CameraPosition::class.java -> CameraPosition(LatLng(50.45, 30.52), 10f, 0f, 0f)
        VisibleRegion::class.java -> VisibleRegion(world.southwest, LatLng(world.southwest.latitude, world.northeast.longitude),
            LatLng(world.northeast.latitude, world.southwest.longitude), world.northeast, world)
        String::class.java -> type.simpleName
        Boolean::class.javaPrimitiveType -> args?.singleOrNull() === self
        Int::class.javaPrimitiveType -> if (method.name == "hashCode") System.identityHashCode(self) else 0
        Float::class.javaPrimitiveType -> 0f
        Double::class.javaPrimitiveType -> 0.0
        Long::class.javaPrimitiveType -> 0L
        else -> if (method.returnType.isInterface) drawsNothing(method.returnType) else null
    }
})
