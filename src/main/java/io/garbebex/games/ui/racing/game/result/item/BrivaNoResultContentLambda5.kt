/*
 * Composes one racing result item. Four keys from measureScope tie a gradient background, an image
 * request built from car.iconFront, a result badge and an info area to cached constraint blocks.
 * Each block is rebuilt only when a key it reads changes. isWinner picks both the badge drawable
 * and the info content, and only the true case uses rank. measureScope.b is read before and after
 * the content is composed, and a difference decides whether onDispose is passed to k0.b.g.
 */
package io.garbebex.games.ui.racing.game.result.item

import J0.b

import L.l_2

import T0.h_2

import android.content.Context

import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import io.garbebex.games.R
import io.garbebex.games.domain.entity.Car

import state.H_2
import state.e_2

import linkconstraints.LinkConstrainBlock

import refconstraints.RefConstrainBlock

import resultlayout.BackgroundConstrainBlock

import app.messaging.i_2
import app.messaging.j_2

import wd.f_2

class BrivaNoResultContentLambda5(
    private val expanded: H_2,
    private val measureScope: j_2,
    private val onDispose: () -> Unit,
    private val car: Car,
    private val isWinner: Boolean?,
    private val rank: Int?,
    private val index: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        val composer = p0
        // The body runs unless the two low bits of p1 equal 2 and composer.x() is true; for p1 = 6
        // they give 2, so x() decides, while p1 = 1 always runs the body.
        if ((p1 and 3) != 2 || !composer.x()) {
            this.expanded.setValue(Unit)
            val layoutScope = this.measureScope
            // Read before any content is emitted so that the value after composing can be compared
            // with it at the end.
            val helpersHashCode = layoutScope.b
            layoutScope.e()
            composer.Q(414691245)
            // Each refs.c() result keys one element: component6 the background, component3 the car
            // image, component4 the badge and component5 the info area.
            val refs = layoutScope.d().a as j_2
            val component3 = refs.c()
            val component4 = refs.c()
            val component5 = refs.c()
            val component6 = refs.c()
            val rememberVectorPainter = b.c(
                J5.a_2.K(R.drawable.ic_progress_gradient_startpoint, 6, composer),
                composer
            )
            val value = h_2.g
            composer.Q(1260311857)
            val remembered = composer.G()
            val empty = e_2.a
            // The background block reads no key, so BackgroundConstrainBlock.INSTANCE is stored
            // only while the slot still equals e_2.a and is reused on later runs.
            var backgroundConstraints = remembered
            if (remembered == empty) {
                backgroundConstraints = BackgroundConstrainBlock.INSTANCE
                composer.a0(backgroundConstraints)
            }
            composer.p(false)

            c_2.b(
                rememberVectorPainter,
                "",
                androidx.compose.foundation.layout.b.f(
                    i_2(component6, backgroundConstraints as (Any?) -> Unit),
                    2.3f
                ),
                null,
                value,
                0.0f,
                composer,
                24632,
                104
            )

            // The builder takes the Context read from the composer, and car.iconFront is set as
            // its field c before a() produces the request.
            val builder = e5.d_2(composer.k(AndroidCompositionLocals_androidKt.b_2) as Context)
            builder.c = car.iconFront
            e5.i_2.a(builder, true)
            val request = builder.a()
            val intrinsics = android.support.v4.media.session.b.B(composer)
            val carContentScale = h_2.b

            composer.Q(1260331988)
            // Rebuilt when composer.f reports that component4 changed or when the slot still
            // equals e_2.a; otherwise the stored RefConstrainBlock(component4, 4) is reused.
            val carRefChanged = composer.f(component4)
            var carConstraints = composer.G()
            if (carRefChanged || carConstraints == empty) {
                carConstraints = RefConstrainBlock(component4, 4)
                composer.a0(carConstraints)
            }
            composer.p(false)

            // The car image is keyed by component3, yet its block refers to component4, the
            // badge's key.
            val modifier = androidx.compose.foundation.layout.b.f(
                i_2(component3, carConstraints as (Any?) -> Unit),
                1.0f
            )

            P4.j_2.c(
                request,
                "",
                modifier,
                intrinsics,
                null,
                null,
                carContentScale,
                composer,
                48,
                31728
            )

            // true picks the mob-wins drawable, false picks the bot-wins drawable, and null picks
            // the standoff drawable.
            val mobWins = if (isWinner == true) {
                (R.drawable.ic_racing_mob_wins)
            } else if (isWinner == false) {
                (R.drawable.ic_racing_bot_wins)
            } else {
                (R.drawable.ic_racing_standoff)
            }

            composer.Q(1260351263)
            // The non-short-circuit or calls composer.f for both keys on every run, even when
            // component5 already reports a change.
            val resultRefsChanged = composer.f(component5) or composer.f(component3)
            var resultConstraints = composer.G()
            if (resultRefsChanged || resultConstraints == empty) {
                // The badge block refers to component5 and component3, the keys of the info area
                // and the car image.
                resultConstraints = LinkConstrainBlock(component5, component3, 2)
                composer.a0(resultConstraints)
            }
            composer.p(false)

            val resultModifier = w.e(
                androidx.compose.foundation.layout.b.q(
                    i_2(component4, resultConstraints as (Any?) -> Unit),
                    0.0f,
                    0.0f,
                    0.0f,
                    f_2.G(R.dimen.small, composer),
                    7
                ),
                f_2.G(R.dimen.button_width_small, composer)
            )

            c_2.b(
                u1.a_2.D(mobWins, 0, composer),
                "",
                resultModifier,
                null,
                null,
                0.0f,
                composer,
                48,
                120
            )

            composer.Q(1260369278)
            // This block uses the same key as the car block but is built with 5 instead of 4, so
            // the two stored blocks differ.
            val infoRefChanged = composer.f(component4)
            var infoConstraints = composer.G()
            if (infoRefChanged || infoConstraints == empty) {
                infoConstraints = RefConstrainBlock(component4, 5)
                composer.a0(infoConstraints)
            }
            composer.p(false)

            val modifier2 = androidx.compose.foundation.layout.b.q(
                i_2(component5, infoConstraints as (Any?) -> Unit),
                0.0f,
                0.0f,
                0.0f,
                f_2.G(R.dimen.minimum, composer),
                7
            )

            val measurePolicy = l_2.a(
                androidx.compose.foundation.layout.a_2.c,
                w0.b.m,
                composer,
                0
            )

            val compositeKeyHash = composer.P

            val localMap = composer.m()

            val materializedModifier = androidx.compose.ui.b.c(
                composer,
                modifier2
            )

            val nodeConstructor = androidx.compose.ui.node.d_2.b

            // The policy, key hash, local map and materialized modifier are all read before U(),
            // and composer.O then chooses between l(nodeConstructor) and d0().
            composer.U()

            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.d0()
            }

            androidx.compose.runtime.e_2.m(
                composer,
                measurePolicy,
                androidx.compose.ui.node.d_2.f
            )

            androidx.compose.runtime.e_2.m(
                composer,
                localMap,
                androidx.compose.ui.node.d_2.e
            )

            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash goes to A3.i_2.L only when composer.O is true or when the value from
            // G() differs from it.
            if (composer.O || composer.G() != compositeKeyHash) {
                A3.i_2.L(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            androidx.compose.runtime.e_2.m(
                composer,
                materializedModifier,
                androidx.compose.ui.node.d_2.d
            )

            // Only a win shows rank and index; false and null both show car and index, so the info
            // content for a standoff matches a loss.
            if (isWinner == true) {
                composer.Q(-1170866371)
                android.support.v4.media.session.b.n(rank, index, composer, 0)
                composer.p(false)
            } else {
                composer.Q(-1170864205)
                android.support.v4.media.session.b.a(car, index, composer, 0)
                composer.p(false)
            }

            composer.p(true)
            composer.p(false)

            // notify the layout when its helpers changed during this composition
            if (layoutScope.b != helpersHashCode) {
                k0.b.g(onDispose, composer)
            }
        } else {
            // On a skipped run nothing is emitted and expanded is not written.
            composer.K()
        }
    }
}
