package com.fenbenix.chevron.feature.pay
