// Stand-in for androidx.constraintlayout:constraintlayout-compose (not served): a plain layout that
// places its children one under another in call order. Constraints are taken but not solved.
package androidx.constraintlayout.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    Column(modifier) {
        scope.reset()
        scope.content()
    }
}

class ConstraintLayoutScope {
    private var refCount = 0

    /** Changes whenever the references made in a pass change. */
    val helpersHashCode: Int get() = refCount

    fun reset() {
        refCount = 0
    }

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(refCount++)

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(this)

    /**
     * The constraint block runs on a fresh ConstrainScope that is then dropped, and the modifier
     * comes back unchanged, so no constraint reaches layout; the library instead attaches the
     * constraints to the child it modifies.
     */
    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        ConstrainScope(ref.id).constrainBlock()
        return this
    }
}

class ConstrainedLayoutReferences internal constructor(private val scope: ConstraintLayoutScope) {
    operator fun component1() = scope.createRef()
    operator fun component2() = scope.createRef()
    operator fun component3() = scope.createRef()
    operator fun component4() = scope.createRef()
    operator fun component5() = scope.createRef()
    operator fun component6() = scope.createRef()
    operator fun component7() = scope.createRef()
    operator fun component8() = scope.createRef()
    operator fun component9() = scope.createRef()
    operator fun component10() = scope.createRef()
    operator fun component11() = scope.createRef()
    operator fun component12() = scope.createRef()
    operator fun component13() = scope.createRef()
    operator fun component14() = scope.createRef()
    operator fun component15() = scope.createRef()
    operator fun component16() = scope.createRef()
}

class ConstrainedLayoutReference(val id: Any) {
    val top = HorizontalAnchor(id)
    val bottom = HorizontalAnchor(id)
    val start = VerticalAnchor(id)
    val end = VerticalAnchor(id)
}

class HorizontalAnchor internal constructor(val id: Any)

class VerticalAnchor internal constructor(val id: Any)

class HorizontalAnchorable internal constructor() {
    var anchor: HorizontalAnchor? = null
        private set

    /**
     * The margin is ignored in this stub, while the library keeps it as the gap from the linked
     * anchor.
     */
    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp) {
        this.anchor = anchor
    }
}

class VerticalAnchorable internal constructor() {
    var anchor: VerticalAnchor? = null
        private set

    /**
     * The margin is ignored here as well.
     */
    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp) {
        this.anchor = anchor
    }
}

class ConstrainScope internal constructor(val id: Any) {
    val parent = ConstrainedLayoutReference("parent")
    val top = HorizontalAnchorable()
    val bottom = HorizontalAnchorable()
    val start = VerticalAnchorable()
    val end = VerticalAnchorable()
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent

    fun linkTo(start: VerticalAnchor, end: VerticalAnchor) {
        this.start.linkTo(start)
        this.end.linkTo(end)
    }

    fun linkTo(top: HorizontalAnchor, bottom: HorizontalAnchor) {
        this.top.linkTo(top)
        this.bottom.linkTo(bottom)
    }
}

class Dimension private constructor(val name: String) {
    companion object {
        val wrapContent = Dimension("wrapContent")
        val fillToConstraints = Dimension("fillToConstraints")
    }
}

/** What a design tool reads about a laid out ConstraintLayout; no design tool reads it here. */
interface DesignInfoProvider

private val DesignInfoDataKey = SemanticsPropertyKey<DesignInfoProvider>("DesignInfoProvider")

var SemanticsPropertyReceiver.designInfoProvider: DesignInfoProvider
    get() = throw UnsupportedOperationException("designInfoProvider is write-only")
    set(value) = set(DesignInfoDataKey, value)
