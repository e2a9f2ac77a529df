/*
 * Shows every search source as a chip in a bottom sheet, so the user can pick one and then the
 * sheet closes. The column is centred in the sheet's ColumnScope and limited through
 * FlowUtils.maxContentWidth to 700 dp. The list under the title is capped at half the screen
 * height, so long source lists scroll. A click records the chosen title, reports the index and
 * starts hiding the sheet.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun ColumnScope.SourceTabBarSheet(
    items: List<SearchTabInfo>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    selectedLabel: MutableState<String>,
) {
    val configuration = LocalConfiguration.current
    // Half of the screen height, for example 400 dp on an 800 dp tall screen, read again from the
    // current configuration on each recomposition.
    val maxSheetHeight =
        (configuration.screenHeightDp.dp * 0.5f)

    Column(
        modifier =
            Modifier
                .align(Alignment.CenterHorizontally)
                .then(FlowUtils.maxContentWidth(Modifier, 700.dp))
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 6.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SheetTitleBlock(
            title = stringResource(R.string.search_source_all_title),
        )

        Spacer(modifier = Modifier.height(12.dp))

        LazyColumn(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = maxSheetHeight),
            verticalArrangement = Arrangement.spacedBy(7.dp),
        ) {
            itemsIndexed(items) { index, item ->
                SourceTabChip(
                    title = item.title,
                    selected = index == selectedIndex,
                    onClick = {
                        selectedLabel.value = item.title
                        onSelect(index)

                        scope.launch {
                            // hide suspends, so it is launched on the given scope. The label and
                            // onSelect have already been updated and do not wait for the
                            // animation.
                            sheetState.hide()
                        }
                    },
                )
            }
        }
    }
}
