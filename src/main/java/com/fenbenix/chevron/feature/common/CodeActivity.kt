package com.fenbenix.chevron.feature.common
