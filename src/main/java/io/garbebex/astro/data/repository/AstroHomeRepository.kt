/*
 * Fetches astro tool lists, tips and a dashboard from two network services and turns the raw
 * responses into app models with the injected mappers. Each method wraps its call in try/catch, so
 * thrown errors come back as Either.failure instead of propagating. A response flagged as
 * unsuccessful passes its value to Either without any mapping.
 */
package io.garbebex.astro.data.repository

import app.today.AstroDashboard
import io.garbebex.astro.domain.entity.AstroTool
import app.today.AstroTool as TeldetraHub
import app.today.AstroTip as Tip
import io.garbebex.network.response.Either
import io.garbebex.network.service.core.CoreV3NetworkService
import io.garbebex.network.service.diamonds.DiamondsNetworkService
import dashboard.mapping.TelviLioMapper
import dashboard.mapping.TelviLioTipMapper
import dashboard.mapping.DashboardEarningsMapper
import util.mapList

class AstroHomeRepository(
    private val coreService: CoreV3NetworkService,
    private val diamondsService: DiamondsNetworkService,
    private val hubMapper: TelviLioMapper,
    private val tipMapper: TelviLioTipMapper,
    private val dashboardMapper: DashboardEarningsMapper
) {

    suspend fun getTelviLio(type: AstroTool.Type): Either<List<TeldetraHub>> = try{
        val  result = coreService.getTelviLio(
            section = when(type){
                // The when covers both Type values, so adding a type forces a new section string
                // here.
                AstroTool.Type.TelviLio-> "telvilio"
                AstroTool.Type.Home -> "home"
            }
        )
        if(result.isSuccess){
            // Casting the value to a list throws ClassCastException if it is not one, and the
            // catch below returns that as a failure.
            val mappedList = hubMapper.mapList(result.value as List<Any?>)
            Either(mappedList)
        }else{
            Either(result.value)
        }
    }catch (t: Throwable){
        Either.failure(t)
    }

    suspend fun getTelviLioTips(): Either<List<Tip>> = try{
        val result = coreService.getTelviLioTips()
        if(result.isSuccess){
            val mappedList = tipMapper.mapList(result.value as List<Any?>)
            Either(mappedList)
        }else{
            Either(result.value)
        }
    }catch (t: Throwable){
        Either.failure(t)
    }

    suspend fun getDashboard(): Either<AstroDashboard> = try{
        val result = diamondsService.getDashboard()
        if(result.isSuccess){
            // Unlike the list methods, the dashboard is converted as one object rather than
            // element by element.
            val mapped = dashboardMapper.convert(result.value)
            Either(mapped)
        }else{
            Either(result.value)
        }
    }catch (t: Throwable){
        Either.failure(t)
    }
}
