package com.fenbenix.chevron.viewModel.home.account.card
