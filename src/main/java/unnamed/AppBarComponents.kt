/*
 * Builds a top app bar that shrinks from an expanded height to a collapsed one.
 * CollapsingTopAppBar swaps unspecified or infinite heights for defaults and hands off to
 * CollapsingLayout. CollapsingLayout checks the heights, writes their pixel difference into the
 * shared AppBarScrollBehavior state, and stacks a fixed-height row (TopAppBarRowLayout) above a
 * title area (TopAppBarTitle) that shrinks by the state's heightOffset. Vertical drags on the
 * surface change heightOffset directly, and settleAppBar runs when the drag is released to fling
 * and then snap the bar fully open or shut. Both layouts find their children by layoutId, so the
 * ids set in composition must match the ones the measure policies look up.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isFinite
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import kotlin.math.abs

/**
 * Evaluates to 12dp; the 4dp subtracted is the same amount as the padding TopAppBarRowLayout puts
 * around each slot.
 */
val TitleInset: Dp = 16.dp - 4.dp

/**
 * Lays out the expanded title, faded by [titleAlpha] and positioned by [titleArrangement].
 */
@Composable
fun TopAppBarTitle(
    modifier: Modifier,
    titleArrangement: TitleArrangement,
    titleAlpha: Float,
    title: @Composable BoxScope.() -> Unit
) {
    // The policy is remembered per titleArrangement, so it is rebuilt only when the arrangement
    // changes; titleAlpha goes to the child's graphics layer and needs no new policy.
    val measurePolicy = remember(titleArrangement) {
        // Minimum sizes are dropped so the title can be smaller than the area and be placed inside
        // it.
        MeasurePolicy { measurables, constraints ->
            val titlePlaceable = measurables.first { it.layoutId == "title" }
                .measure(constraints.copy(minWidth = 0, minHeight = 0))
            // A bounded height is used in full, so the area can be taller than the title; with
            // unbounded height the layout shrinks to fit the title. For example, a 40px title
            // under a 120px bound gives layoutHeight 120, and titleY then picks where in those
            // 120px the title sits.
            val layoutHeight = if (constraints.hasBoundedHeight) constraints.maxHeight else titlePlaceable.height
            // The width is always the incoming maximum, whatever the title's own width.
            layout(constraints.maxWidth, layoutHeight) {
                titlePlaceable.placeRelative(0, titleArrangement.titleY(layoutHeight, titlePlaceable.height))
            }
        }
    }
    Layout(
        {
            // Alpha applied in a graphics layer fades the title without changing its measured
            // size.
            Box(Modifier.layoutId("title").graphicsLayer(alpha = titleAlpha), content = title)
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Collapsing top app bar with a 22sp title style; unspecified or infinite heights fall back to
 * the defaults.
 */
@Composable
fun CollapsingTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    collapsedHeight: Dp = AppBarDefaults.CollapsedHeight,
    expandedHeight: Dp = AppBarDefaults.ExpandedHeight,
    windowInsets: WindowInsets = AppBarDefaults.windowInsets,
    scrollBehavior: AppBarScrollBehavior?,
    containerColor: Color,
    contentColor: Color,
    expandedTitle: @Composable BoxScope.() -> Unit
) {
    // The fixed 22sp/28sp style is merged into the ambient text style further down, so any ambient
    // fields it does not set are kept.
    CollapsingLayout(
        modifier = modifier,
        title = title,
        titleTextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp),
        navigationIcon = navigationIcon,
        actions = actions,
        collapsedHeight = if (collapsedHeight == Dp.Unspecified || collapsedHeight == Dp.Infinity) {
            AppBarDefaults.CollapsedHeight
        } else {
            collapsedHeight
        },
        expandedHeight = if (expandedHeight == Dp.Unspecified || expandedHeight == Dp.Infinity) {
            AppBarDefaults.ExpandedHeight
        } else {
            expandedHeight
        },
        windowInsets = windowInsets,
        scrollBehavior = scrollBehavior,
        containerColor = containerColor,
        contentColor = contentColor,
        expandedTitle = expandedTitle
    )
}

/**
 * Provides [contentColor] and [textStyle] merged into the current text style to [content].
 */
@Composable
fun ProvideContentColorTextStyle(
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit
) {
    // In merge, fields set in textStyle override the ambient ones, and fields left unset keep
    // their ambient values.
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
        content = content
    )
}

/**
 * Single row with the navigation icon, the title and the action icons.
 */
@Composable
fun TopAppBarRowLayout(
    modifier: Modifier,
    titleArrangement: TitleArrangement,
    navigationIconContentColor: Color,
    titleContentColor: Color,
    actionIconContentColor: Color,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    hideTitleSemantics: Boolean,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit
) {
    // Both icon slots are measured before the title because the title only gets the width they
    // leave over.
    val measurePolicy = remember(titleArrangement) {
        MeasurePolicy { measurables, constraints ->
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val navigationIconPlaceable = measurables.first { it.layoutId == "navigationIcon" }
                .measure(looseConstraints)
            val actionIconsPlaceable = measurables.first { it.layoutId == "actionIcons" }
                .measure(looseConstraints)
            // Coerced to at least 0 so that icons wider than the bar together give the title zero
            // width instead of an invalid negative constraint. Example: a 360px maximum with 56px
            // and 96px icon slots leaves 208px for the title.
            val titleMaxWidth =
                (constraints.maxWidth - navigationIconPlaceable.width - actionIconsPlaceable.width).coerceAtLeast(0)
            val titlePlaceable = measurables.first { it.layoutId == "title" }
                .measure(looseConstraints.copy(maxWidth = titleMaxWidth))
            // CollapsingLayout fixes this row to collapsedHeight, so the bounded branch fills it;
            // otherwise the tallest of the three children sets the height.
            val layoutHeight = if (constraints.hasBoundedHeight) {
                constraints.maxHeight
            } else {
                maxOf(navigationIconPlaceable.height, titlePlaceable.height, actionIconsPlaceable.height)
            }
            layout(constraints.maxWidth, layoutHeight) {
                // Icons are centred vertically, and integer division rounds odd leftover pixels
                // down: a 64px row with a 48px icon gives y 8, and with a 47px icon gives y 8 as
                // well.
                navigationIconPlaceable.placeRelative(0, (layoutHeight - navigationIconPlaceable.height) / 2)
                // The title starts right where the navigation icon ends; titleArrangement decides
                // its vertical position.
                titlePlaceable.placeRelative(
                    navigationIconPlaceable.width,
                    titleArrangement.titleY(layoutHeight, titlePlaceable.height)
                )
                // Actions are pinned to the end edge; placeRelative mirrors all three x positions
                // in right-to-left layouts.
                actionIconsPlaceable.placeRelative(
                    constraints.maxWidth - actionIconsPlaceable.width,
                    (layoutHeight - actionIconsPlaceable.height) / 2
                )
            }
        }
    }
    Layout(
        {
            // The padding sits inside the layoutId box, so the slot widths subtracted for the
            // title already include it.
            Box(Modifier.layoutId("navigationIcon").padding(start = 4.dp)) {
                CompositionLocalProvider(
                    LocalContentColor provides navigationIconContentColor,
                    content = navigationIcon
                )
            }
            // When hideTitleSemantics is true, clearAndSetSemantics with an empty block removes
            // the title and its descendants from the accessibility tree.
            Box(
                Modifier.layoutId("title")
                    .padding(horizontal = 4.dp)
                    .then(if (hideTitleSemantics) Modifier.clearAndSetSemantics { } else Modifier)
                    .graphicsLayer(alpha = 1.0f)
            ) {
                ProvideContentColorTextStyle(titleContentColor, titleTextStyle, title)
            }
            Box(Modifier.layoutId("actionIcons").padding(end = 4.dp)) {
                CompositionLocalProvider(
                    LocalContentColor provides actionIconContentColor,
                    content = actions
                )
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * App bar surface that can be dragged between [expandedHeight] and [collapsedHeight] when a
 * [scrollBehavior] is given.
 */
@Composable
fun CollapsingLayout(
    modifier: Modifier,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    collapsedHeight: Dp,
    expandedHeight: Dp,
    windowInsets: WindowInsets,
    scrollBehavior: AppBarScrollBehavior?,
    containerColor: Color,
    contentColor: Color,
    expandedTitle: @Composable BoxScope.() -> Unit
) {
    // Each check throws IllegalArgumentException during composition on a NaN, infinite or inverted
    // height.
    require(collapsedHeight.isSpecified && collapsedHeight.isFinite) {
        "The collapsedHeight is expected to be specified and finite"
    }
    require(expandedHeight.isSpecified && expandedHeight.isFinite) {
        "The expandedHeight is expected to be specified and finite"
    }
    require(expandedHeight >= collapsedHeight) {
        "The expandedHeight is expected to be greater or equal to the collapsedHeight"
    }

    var expandedHeightPx: Float
    var collapsedHeightPx: Float
    // Heights are converted with the current density because the scroll state and the drag deltas
    // both work in pixels.
    LocalDensity.current.run {
        expandedHeightPx = expandedHeight.toPx()
        collapsedHeightPx = collapsedHeight.toPx()
    }

    // The limit is written after each successful composition rather than while composing. It is
    // zero or negative: 64dp collapsed and 152dp expanded at density 2 give 128 - 304 = -176px.
    SideEffect {
        scrollBehavior?.state?.heightOffsetLimit = collapsedHeightPx - expandedHeightPx
    }

    // Without a scroll behavior the bar counts as fully expanded: fraction 0, full expanded-title
    // alpha, and the row title hidden from accessibility.
    val collapsedFraction = scrollBehavior?.state?.collapsedFraction ?: 0f

    val actionsRow = @Composable {
        Row(verticalAlignment = Alignment.CenterVertically, content = actions)
    }

    // The expanded title fades linearly, so at fraction 0.25 its alpha is 0.75.
    val expandedTitleAlpha = 1f - collapsedFraction
    // The row title is hidden from accessibility while the bar is mostly expanded
    val hideTopRowSemantics = collapsedFraction < 0.5f

    // Each raw pixel delta is added to heightOffset, so a downward (positive) drag grows the title
    // area and an upward one shrinks it. onDragStopped runs in a coroutine, which lets it call the
    // suspending settleAppBar.
    val appBarDragModifier = if (scrollBehavior != null) {
        Modifier.draggable(
            orientation = Orientation.Vertical,
            state = rememberDraggableState { delta ->
                scrollBehavior.state.heightOffset += delta
            },
            onDragStopped = { velocity ->
                settleAppBar(
                    scrollBehavior.state,
                    velocity,
                    scrollBehavior.flingAnimationSpec,
                    scrollBehavior.snapAnimationSpec
                )
            }
        )
    } else {
        Modifier
    }

    Surface(modifier = modifier.then(appBarDragModifier), color = containerColor) {
        // The offset is converted back to dp because Modifier.height takes Dp. A negative offset
        // shrinks the title area: 152dp expanded, 64dp collapsed and -40dp offset give 48dp.
        val heightOffset = with(LocalDensity.current) {
            (scrollBehavior?.state?.heightOffset ?: 0f).toDp()
        }
        Column {
            // windowInsetsPadding comes before height, so the insets are added on top of
            // collapsedHeight rather than taken out of it.
            TopAppBarRowLayout(
                modifier = Modifier
                    .windowInsetsPadding(windowInsets)
                    .clipToBounds()
                    .height(collapsedHeight),
                titleArrangement = TitleArrangement.Center,
                navigationIconContentColor = contentColor,
                titleContentColor = contentColor,
                actionIconContentColor = contentColor,
                title = title,
                titleTextStyle = titleTextStyle,
                hideTitleSemantics = hideTopRowSemantics,
                navigationIcon = navigationIcon,
                actions = actionsRow
            )
            // Only horizontal insets apply here because the row above already pads the vertical
            // ones. clipToBounds hides whatever part of the title no longer fits as the area
            // shrinks.
            TopAppBarTitle(
                modifier = Modifier
                    .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal))
                    .clipToBounds()
                    .height(expandedHeight - collapsedHeight + heightOffset),
                titleArrangement = TitleArrangement.Bottom,
                titleAlpha = expandedTitleAlpha,
                title = expandedTitle
            )
        }
    }
}

/**
 * Settles the app bar after a drag: flings with [flingAnimationSpec] first, then snaps to fully
 * expanded or collapsed with [snapAnimationSpec]. Returns the velocity left over.
 */
suspend fun settleAppBar(
    state: AppBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?
): Velocity {
    // There is nothing to settle when the bar is nearly fully expanded (fraction below 0.01) or
    // exactly collapsed.
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) {
        return Velocity.Zero
    }
    var remainingVelocity = velocity
    // The fling runs only with a decay spec and a speed above 1px/s. It animates from 0 and adds
    // each frame's change in value, so heightOffset moves by the total distance the decay travels.
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity)
            .animateDecay(flingAnimationSpec) {
                state.heightOffset += value - lastValue
                lastValue = value
                // The velocity of the last frame becomes the velocity this function returns.
                remainingVelocity = this.velocity
            }
    }
    if (snapAnimationSpec != null) {
        // The snap runs only while the offset lies strictly between 0 and the limit. Its target is
        // fully expanded (0) below half collapsed and fully collapsed at or above half: a fraction
        // of 0.3 snaps to 0, and 0.7 snaps to heightOffsetLimit.
        if (state.heightOffset < 0 && state.heightOffset > state.heightOffsetLimit) {
            AnimationState(initialValue = state.heightOffset).animateTo(
                if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit,
                animationSpec = snapAnimationSpec
            ) {
                state.heightOffset = value
            }
        }
    }
    // Only vertical velocity is reported; without a fling, it is the velocity that was passed in.
    return Velocity(0f, remainingVelocity)
}
