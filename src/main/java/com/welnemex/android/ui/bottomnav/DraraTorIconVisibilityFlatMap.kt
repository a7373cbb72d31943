/*
 * Turns a stream of user ids into that user's repository flow; flatMapLatest cancels the previous
 * id's flow whenever a newer id arrives.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.datautil.UserId
import app.user.DraraTorHomeUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

internal fun Flow<UserId>.draraTorIconUsers(viewModel: HomeViewModel): Flow<DraraTorHomeUser> {
  return flatMapLatest { userId ->
    viewModel.userRepository.getDraraTorHomeUserFlow(userId)
  }
}
