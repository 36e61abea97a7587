package com.fenbenix.chevron.feature.rewards
