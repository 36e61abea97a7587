package com.fenbenix.chevron.utils.compose
